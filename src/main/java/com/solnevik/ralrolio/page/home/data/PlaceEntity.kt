/*
 * Describes a place as a name and a drawable resource id. It builds the fixed list of places by
 * pairing localized names with drawables index by index.
 */
package com.solnevik.ralrolio.page.home.data

import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.language.LanguageHolder
import java.io.Serializable

class PlaceEntity: Serializable {

    var placeName: String? = ""
    var placeImg: Int? = 0


    /**
     * These names are read from LanguageHolder each time a PlaceEntity is constructed.
     */
    private val dateText = arrayOf(
        LanguageHolder.instance.placeSbpl,
        LanguageHolder.instance.placeSlxygcl,
        LanguageHolder.instance.placeMd,
        LanguageHolder.instance.placeT,
        LanguageHolder.instance.placeSltx,
        LanguageHolder.instance.placeTg,
        LanguageHolder.instance.placeXfgt
    )
    /**
     * Must keep the same order and length as dateText, because index i gives the image for name i.
     */
    private val imgList = arrayOf(
        R.drawable.home_sbpl,
        R.drawable.home_slxygcl,
        R.drawable.home_md,
        R.drawable.home_t,
        R.drawable.home_sltx,
        R.drawable.home_tg,
        R.drawable.home_xfgt
    )


    /**
     * Builds seven new entities from the receiver's arrays; the receiver's own name and image are
     * not used.
     */
    fun getPlaceData(): List<PlaceEntity> {
        return ArrayList<PlaceEntity>().apply {
            dateText.forEachIndexed { index, s ->
                val placeEntity = PlaceEntity()
                placeEntity.placeName = s
                placeEntity.placeImg = imgList[index]
                add(placeEntity)
            }
        }
    }
}
