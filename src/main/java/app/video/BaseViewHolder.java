package app.video;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base of the block views: holds the inflated root view, the presenter bound to it and the layout
 * params that place it. The lifecycle hooks do nothing here; blocks override the ones they need.
 */
public abstract class BaseViewHolder implements BlockView {
    private final View view;
    public BlockPresenter presenter;
    public BlockLayoutParams layoutParams;
    /** Where the block sits in the document's list. */
    public final BlockInfo blockInfo;
    /** The state bundle of the block the view shows (its element's). */
    public Bundle bundle;

    public BaseViewHolder(View view) {
        this.view = view;
        this.blockInfo = new BlockInfo(view);
    }

    public View getView() {
        return this.view;
    }

    public final Context getContext() {
        return this.view.getContext();
    }

    public final View findViewById(int id) {
        return this.view.findViewById(id);
    }

    public final void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final BlockPresenter getPresenter() {
        return this.presenter;
    }

    public void onCreate(Bundle bundle) {
    }

    public void onBind(Bundle bundle) {
    }

    public void onLoad(Bundle bundle) {
    }

    public void onStart(Bundle bundle) {
    }

    public void onStop(Bundle bundle) {
    }

    public void onReset(Bundle bundle) {
    }

    public void onRecycle(Bundle bundle) {
    }

    public void resetViews(Bundle bundle) {
    }

    public void logImpression(Bundle bundle) {
    }

    public void unbind(Bundle bundle) {
    }

    /** Applies the layout params, when the holder has them, to the view. */
    @Override
    public void applySource(ElementSource source) {
        if (this.layoutParams != null) {
            this.layoutParams.bindView(this.view, source);
        }
    }
}
