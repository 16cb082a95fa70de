package media.library.core.query;

import java.util.ArrayList;

/**
 * One page of media; more is true while later pages hold items. Called on the main thread.
 */
public interface MediaCallback<T> {
    void onMediaLoaded(ArrayList<T> mediaList, boolean more);
}
