// Stand-in for XPopup's PopupStatus (not served): the states a popup goes through.
package com.lxj.xpopup.enums

enum class PopupStatus { Showing, Show, Dismissing, Dismiss }
