// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/ar/views/fragments/CartCheckoutAndEventSaver.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 28-28
        com.google.android.datatransport.runtime.scheduling.persistence.n.a_2 {

// first commit, lines 51-51
        // transport event.

// first commit, lines 53-53
            case 1:

// first commit, lines 65-65
                    io.reactivex.internal.observers.c_2 observer = new io.reactivex.internal.observers.c_2();

// first commit, lines 89-89
                    return new io.reactivex.internal.operators.single.f_2(

// first commit, lines 94-172
            default:
                com.google.android.datatransport.runtime.scheduling.persistence.n store = (com.google.android.datatransport.runtime.scheduling.persistence.n) this.owner;
                com.google.android.datatransport.runtime.n event = (com.google.android.datatransport.runtime.n) this.firstArg;
                com.google.android.datatransport.runtime.s transportContext = (com.google.android.datatransport.runtime.s) this.secondArg;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                long pageCount = store.r().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Used bytes equal page_size times page_count, e.g. 4096 times 250 gives
                // 1,024,000.
                long usedStorage = store.r().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxStorage = store.d.e();
                boolean inline = false;
                // At or above the limit the event is dropped, counted once as a cache-full loss
                // and -1 is returned instead of a row id.
                if (usedStorage >= maxStorage) {
                    store.g(1L, com.google.android.datatransport.runtime.firebase.transport.c_2.a_2.CACHE_FULL, event.g());
                    return Long.valueOf(-1L);
                }
                long contextId;
                // Reuses an existing context row so each backend, priority and extras combination
                // is stored once.
                Long existingContextId = com.google.android.datatransport.runtime.scheduling.persistence.n.D(database, transportContext);
                if (existingContextId != null) {
                    contextId = existingContextId.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.b());
                    contentValues.put("priority", Integer.valueOf(com.google.android.datatransport.runtime.util.a_2.a(transportContext.d())));
                    contentValues.put("next_request_ms", Integer.valueOf(0));
                    if (transportContext.c() != null) {
                        // Extras are only written when present; the column is left unset
                        // otherwise.
                        contentValues.put("extras", Base64.encodeToString(transportContext.c(), 0));
                    }
                    contextId = database.insert("transport_contexts", null, contentValues);
                }
                int maxBlobSize = store.d.d();
                byte[] payload = event.d().b;
                // A payload exactly maxBlobSize long still counts as inline.
                if (payload.length <= maxBlobSize) {
                    inline = true;
                }
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", event.g());
                eventValues.put("timestamp_ms", Long.valueOf(event.e()));
                eventValues.put("uptime_ms", Long.valueOf(event.h()));
                eventValues.put("payload_encoding", event.d().a_5.a_5);
                eventValues.put("code", event.c());
                eventValues.put("num_attempts", Integer.valueOf(0));
                eventValues.put("inline", Boolean.valueOf(inline));
                // Non-inline events keep an empty payload here; their bytes live only in
                // event_payloads.
                eventValues.put("payload", inline ? payload : new byte[0]);
                long eventId = database.insert("events", null, eventValues);
                if (!inline) {
                    // Payloads larger than one row are stored in numbered chunks
                    int chunkCount = (int) Math.ceil(((double) payload.length) / ((double) maxBlobSize));
                    // sequence_num starts at 1, so reassembly must order chunks from 1 upward.
                    int i = 1;
                    while (i <= chunkCount) {
                        // The last chunk is clipped to the payload end by Math.min.
                        byte[] chunk = Arrays.copyOfRange(payload, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, payload.length));
                        ContentValues payloadValues = new ContentValues();
                        payloadValues.put("event_id", Long.valueOf(eventId));
                        payloadValues.put("sequence_num", Integer.valueOf(i));
                        payloadValues.put("bytes", chunk);
                        database.insert("event_payloads", null, payloadValues);
                        i++;
                    }
                }
                // One metadata row per entry, all tied to the new event id.
                for (Map.Entry entry : Collections.unmodifiableMap(event.b()).entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                return Long.valueOf(eventId);
