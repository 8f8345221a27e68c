// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/CameraFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 51-52
import com.norsazo.utils.ConfigurationUtils;
import com.norsazo.utils.FeatureSwitch;

// first commit, lines 55-56
import com.norsazo.viewmodels.fragmentviewmodel.HomeViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MultiCollectionViewModel;
