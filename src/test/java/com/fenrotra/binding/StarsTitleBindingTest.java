/*
 * Checks that the Buy tab's binding writes the view model's star count into its title and rewrites
 * it when the count changes. ResumedOwner is the lifecycle owner, so the LiveData observers the
 * binding creates are active. The main looper is drained after each change, so the binding's
 * pending update runs before the text is read.
 */
package com.fenrotra.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.fenrotra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.StarsBinding;
import app.buy.BuyStarsViewModel;

/**
 * The Buy tab's binding, inflated the way its fragment does: the title follows the view model's
 * star count.
 */
@RunWith(RobolectricTestRunner.class)
public class StarsTitleBindingTest {

    @Test
    public void titleShowsTheStarCountAndFollowsItsChanges() {
        ResumedOwner owner = new ResumedOwner();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        StarsBinding binding = DataBindingUtil.inflate(inflater, R.layout.buy_fragment, null, false);
        // Without a lifecycle owner, data binding does not observe LiveData, so the title would
        // not follow later values.
        binding.setLifecycleOwner(owner);
        BuyStarsViewModel viewModel = new BuyStarsViewModel();
        viewModel.getMUserStars().setValue(7);
        binding.setViewModel(viewModel);
        // Data binding posts its rebind to the main looper; idling it runs the rebind, so the
        // title reads "7 stars".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7 stars", binding.titleText.getText().toString());

        // A second value shows the binding keeps observing: 12 replaces 7 once the looper runs
        // again.
        viewModel.getMUserStars().setValue(12);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12 stars", binding.titleText.getText().toString());
    }

    /** A screen in the foreground, as the fragment's view is while it shows. */
    private static final class ResumedOwner implements LifecycleOwner {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        ResumedOwner() {
            // RESUMED is at or above STARTED, the state LiveData needs before it delivers values
            // to observers.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
