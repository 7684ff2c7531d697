/*
 * Two start directions, each with its own integer id, 1 or 2.
 */
package com.solnevik.ralrolio.page.customize.model

enum class StartDirectionType(val id: Int) {

    VERTICAL(0x01), HORIZONTAL(0x02);
}
