// Stand-in for the ConvenientBanner library's page click listener (not served): the clicked page's position.
package core.base.views.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
