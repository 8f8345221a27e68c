// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/ViewClickHandler.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 48-55
            case 0:
                ConsentFragment f0 = (ConsentFragment) target;
                /**
                 * The payload is the toggle's name and is passed unchanged to both the click
                 * handler and the applied state.
                 */
                String name0 = (String) payload;
                // The toggle has already flipped when the click arrives, so isChecked() is read as
                // the new state for both calls.
                f0.handleToggleClick(name0, f0.toggle.isChecked(), f0.toggle);
                f0.applyToggleState(name0, f0.toggle.isChecked());
                break;
