package app.ui.compose2;

/**
 * Title model that carries a text title.
 */
public interface TitledItem extends TitleModel {
    String getTitle();
}
