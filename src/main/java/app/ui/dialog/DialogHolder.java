package app.ui.dialog;

/**
 * Keeps the AppListState it was created for.
 */
public class DialogHolder implements h.a.a.d_2.a_2 {
    public final AppListState host;

    public DialogHolder(AppListState host) {
        this.host = host;
    }


}
