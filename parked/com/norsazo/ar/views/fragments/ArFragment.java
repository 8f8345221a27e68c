// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/ArFragment.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 34-34
import com.norsazo.utils.ConfigurationUtils;

// first commit, lines 36-36
import com.norsazo.utils.SwitchUtils;

// first commit, lines 39-40
import com.norsazo.viewmodels.fragmentviewmodel.HomeViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MultiCollectionViewModel;
