// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/StoreListObserver.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 36-36
            try {

// first commit, lines 38-41
            }
            catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
