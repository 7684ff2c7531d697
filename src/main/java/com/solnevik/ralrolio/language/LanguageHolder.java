/*
 * Keeps one shared LanguageStrings, built with a null argument, for static access.
 */
package com.solnevik.ralrolio.language;

public abstract class LanguageHolder {
    public static LanguageStrings instance = new LanguageStrings(null);
}
