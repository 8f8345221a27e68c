// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/MapActionObserver.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 53-53
            try {

// first commit, lines 55-58
            }
            catch (RemoteException ex) {
                // RemoteException is checked, so it is rethrown as the unchecked
                // RuntimeRemoteException and a failed map call ends this handler.
                throw new RuntimeRemoteException(ex);
            }

// first commit, lines 61-61
                try {

// first commit, lines 63-66
                }
                catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }

// first commit, lines 75-76
                final com.google.android.gms.maps.internal.d_2 projection;
                /**
                 * projection is declared outside the try; since the catch always throws, it is
                 * assigned whenever execution continues.
                 */
                try {

// first commit, lines 78-81
                }
                catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }

// first commit, lines 83-83
                try {

// first commit, lines 85-88
                }
                catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }
