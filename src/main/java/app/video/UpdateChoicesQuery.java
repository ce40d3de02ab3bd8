package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SectionTree;

/**
 * The section over a tab's choices query: hands the query's answer and where its fetch stands to
 * its action (as a LoadEvent) and shows the children the action lists.
 */
public final class UpdateChoicesQuery extends Component {
    public SectionDataSource dataSource;
    public ComponentAction action;

    public UpdateChoicesQuery(Context context) {
        super("UpdateChoicesQuery");
    }

    @Override
    protected View createView(ComponentContext c) {
        LoadResult data = (LoadResult) dataSource;
        SectionTree children = (SectionTree) action.dispatch(new LoadEvent(data.result, FetchState.values()[data.state]));
        return children.mount(c);
    }
}
