// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/ViewClickHandler.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 48-55
            case 0:
                ConsentFragment f0 = (ConsentFragment) target;
                String name0 = (String) payload;
                // The toggle has already flipped when the click arrives, so isChecked() is read as
                // the new state for both calls.
                f0.handleToggleClick(name0, f0.toggle.isChecked(), f0.toggle);
                f0.applyToggleState(name0, f0.toggle.isChecked());
                break;
