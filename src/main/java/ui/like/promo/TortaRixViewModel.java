/*
 * ViewModel that declares no fields or methods of its own.
 */
package ui.like.promo;

import androidx.lifecycle.ViewModel;

public final class TortaRixViewModel extends ViewModel {
}
