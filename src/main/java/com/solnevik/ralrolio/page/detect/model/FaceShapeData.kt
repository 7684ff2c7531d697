/*
 * Serializable set of PlacePoint lists, one per facial feature, each starting empty and mutable.
 */
package com.solnevik.ralrolio.page.detect.model

import java.io.Serializable

class FaceShapeData : Serializable {
    /**
     * Every list is a var, so a whole list can be swapped as well as edited.
     */
    var face_profile = mutableListOf<PlacePoint>()    //脸部轮廓（计算脸型）
    var left_eye = mutableListOf<PlacePoint>()        //左眼
    var right_eye = mutableListOf<PlacePoint>()      //右眼
    var left_eyebrow = mutableListOf<PlacePoint>()    //左眉毛
    var right_eyebrow = mutableListOf<PlacePoint>()   //右眉毛
    var mouth = mutableListOf<PlacePoint>()        //口轮廓
    var nose = mutableListOf<PlacePoint>()        //鼻轮廓
}
