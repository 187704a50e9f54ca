package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by MainActivity in its lifecycle scope: follows the nav controller's
 * back stack and, on every new destination, slides the bottom bar back in, so a bar hidden by
 * scrolling one screen is shown on the next. It ends with the activity.
 */
public final class NavSync extends BaseContinuation implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public int label;

    public NavSync(MainActivity activity, Continuation completion) {
        // Arity 2: the receiver scope and the completion.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // A fresh instance per launch, so label starts at 0 each time.
        return new NavSync(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before collect, so a resume after suspension goes to case 1.
                label = 1;
                FlowCollector<Object> onEntry = (entry, continuation) -> {
                    showBottomBar();
                    return Unit.INSTANCE;
                };
                // Suspends for as long as the collection lasts; each back stack entry runs
                // onEntry.
                result = activity.getNavController().getCurrentBackStackEntryFlow().collect(onEntry, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Reached only when label holds a value not set above.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final void showBottomBar() {
        BottomNavigationView bar = ((MainLayoutBinding) activity.getBinding()).bottomNavigation;
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        // Only a HideBottomViewOnScrollBehavior can slide the bar; with any other behavior the bar
        // is left as it is.
        if (behavior instanceof HideBottomViewOnScrollBehavior) {
            ((HideBottomViewOnScrollBehavior) behavior).slideUp(bar);
        }
    }
}
