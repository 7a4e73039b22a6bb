/*
 * Callback that receives the language string of a clicked language item.
 */
package com.valdetia.petsounds.dogwhistle.ui.language.interfaces;

public interface IClickLanguage {
    void onClickItemLanguage(String isoLanguage);
}
