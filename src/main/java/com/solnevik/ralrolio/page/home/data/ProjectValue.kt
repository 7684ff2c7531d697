/*
 * Serializable wrapper for a nullable list of ProjectData entries.
 */
package com.solnevik.ralrolio.page.home.data

import java.io.Serializable

class ProjectValue : Serializable {

    var projectData: MutableList<ProjectData>? = null
}
