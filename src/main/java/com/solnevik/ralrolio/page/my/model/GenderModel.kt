/*
 * Holds one gender value and whether it is selected; setGender returns the same instance so
 * creating and assigning chain in one expression.
 */
package com.solnevik.ralrolio.page.my.model

import java.io.Serializable

import app.gender.GenderModelCompanion

class GenderModel : Serializable {

    var gender: String = ""

    var check: Boolean = false

    // A missing gender is stored as "unknown"
    fun setGender(gender: String?): GenderModel {
        this.gender = gender ?: "unknown"
        return this
    }

    companion object: GenderModelCompanion()
}
