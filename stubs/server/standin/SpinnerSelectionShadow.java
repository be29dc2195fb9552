package standin;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;

/**
 * Host set-up: Robolectric's own AbsSpinner shadow calls the item-selected listener at once on
 * every setSelection, even for the item already selected, where Android reports only a changed
 * selection after layout. The schedule spinner's listener calls setSelection itself, so under the
 * built-in shadow it recursed without end. This shadow leaves AbsSpinner's real code in place.
 */
@Implements(AbsSpinner.class)
public class SpinnerSelectionShadow extends ShadowAdapterView {
}
