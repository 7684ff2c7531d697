package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

/**
 * Holds per-region acne and pit counts; every field defaults to 0, so a missing region reads as
 * zero rather than absent.
 */
class AcneData : Serializable {
    //    痘痘个数
    var acneNum = 0

    //    痘痘个数评分
    var acneScore = 0

    //    下巴痘痘个数
    var chinAcneNum = 0

    //    下巴痘坑个数
    var chinSmallPoxNum = 0

    //    前额痘痘个数
    var foreHeadAcneNum = 0

    //    前额痘坑个数
    var foreHeadSmallPoxNum = 0

    //    左脸颊痘痘个数
    var leftFaceAcneNum = 0

    //    左脸颊痘坑个数
    var leftFaceSmallPoxNum = 0

    //    鼻头痘痘个数
    var noseAreaAcneNum = 0

    //    鼻头痘坑个数
    var noseAreaSmallPoxNum = 0

    //    右脸颊痘痘个数
    var rightFaceAcneNum = 0

    //    右脸颊痘坑个数
    var rightFaceSmallPoxNum = 0

    //    痘坑个数
    var smallPoxNum = 0

    //    上嘴唇痘痘个数
    var upperLipAcneNum = 0

    //    上嘴唇痘坑个数
    var upperLipSmallPoxNum = 0
}
