package com.solnevik.ralrolio.page.customize.activity;

/**
 * The host of the customization steps: a step moves the flow on to another page through it.
 */
public interface CustomizeCallback {
    void goToPage(CustomizeActivity.PageEnum page);
}
