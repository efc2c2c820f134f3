// Stand-in for the ConvenientBanner library's holder creator (not served): makes the view of one page.
package core.base.views.convenientbanner;

public interface ViewHolderCreator<T> {
    android.view.View createView(android.content.Context context, int position, T data);
}
