/*
 * Menu item listener that opens the help URL through the block's URL handler. The handler's
 * boolean result becomes the menu callback's consumed flag.
 */
package app.video;

import android.view.MenuItem;

public final class HelpMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final AdWebViewBlock block;

    public HelpMenuItemClickListener(AdWebViewBlock adWebViewBlock) {
        this.block = adWebViewBlock;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return this.block.urlHandler.handleUrl(this.block.getContext(), MessagingUrls.HELP_URL);
    }
}
