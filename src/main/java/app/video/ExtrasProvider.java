package app.video;

import java.util.Map;

/** Supplies named values to attach to a report as its extras. */
public interface ExtrasProvider {
    Map getExtras();
}
