// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/BackClickListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 26-26
import com.norsazo.utils.MultiActionCallback;

// first commit, lines 66-70
			case 0:
				DismissibleBottomSheet fragment = (DismissibleBottomSheet) this.target;
				int i = DismissibleBottomSheet.DEFAULT_VALUE;
				fragment.dismiss();
				break;

// first commit, lines 100-100
					io.reactivex.internal.operators.single.j observed = new io.reactivex.internal.operators.single.j<>(

// first commit, lines 103-103
					io.reactivex.internal.operators.single.d_2 withConsumer = new io.reactivex.internal.operators.single.d_2<>(

// first commit, lines 106-106
					new io.reactivex.internal.operators.single.c_2<>(withConsumer, callback)

// first commit, lines 110-112
				break;
			case 2:
				SimpleARDebugWindow.onCloseButtonClick((SimpleARDebugWindow) this.target, view);

// first commit, lines 122-125
				break;
			case 6:
				RecentColoursBottomSheetFragment.hideTooltipSaveFlag(
						(RecentColoursBottomSheetFragment) this.target, view);
