package com.solnevik.ralrolio.page.customize.activity;

/**
 * Marker interface with no members; implementers add no required methods.
 */
public interface CustomizeCallback {}
