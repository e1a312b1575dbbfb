package app.buy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.PrefsHelper

/**
 * The Buy tab's state: the position of the offer being bought (-1 for none) and the user's stars.
 */
class BuyStarsViewModel : ViewModel() {
    val mPosition = MutableLiveData(-1)

    val mUserStars = MutableLiveData(PrefsHelper.getCachedPrefs().getInt("user_stars", 0))
}
