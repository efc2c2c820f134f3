/*
 * Callback that receives a keyword picked from a list, as a plain string.
 */
package com.landario.hj.snowman.adapter;

public interface SearchKeywordListener {
    void onKeywordSelected(String keyword);
}
