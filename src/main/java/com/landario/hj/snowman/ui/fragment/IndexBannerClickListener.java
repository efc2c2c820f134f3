/*
 * Opens banner targets for IndexFragment: onItemClick reads the clicked entry from the fragment's
 * bannerList by position and acts on its bannerType.
 */
package com.landario.hj.snowman.ui.fragment;

import com.landario.hj.snowman.ui.WebViewActivity;

import core.base.views.convenientbanner.listener.OnItemClickListener;

class IndexBannerClickListener implements OnItemClickListener {
    final IndexFragment fragment;
    IndexBannerClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(int position) {
        // Only type 1 acts, starting WebViewActivity with the fragment's activity, the fixed title
        // "title" and the banner's url.
        if (fragment.bannerList.get(position).bannerType == 1) {
            WebViewActivity.start(fragment.getActivity(), "title", fragment.bannerList.get(position).url);
        }
        if (fragment.bannerList.get(position).bannerType == 2) {
        }
        if (fragment.bannerList.get(position).bannerType == 3) {
        }
    }
}
