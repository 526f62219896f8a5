package app.context;

import java.util.List;

/** A coroutine-context element that hands out a list of items for a page (SourceContextElement: its composer's). */
public interface ContextElement {
    List loadItems(Integer page);
}
