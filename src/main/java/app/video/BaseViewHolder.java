package app.video;

import android.view.View;

public abstract class BaseViewHolder {
}
