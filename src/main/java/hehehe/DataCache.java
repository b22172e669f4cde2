/*
 * Hands out one PlayerSettings per string id, creating it on the first lookup and returning that
 * same object afterwards, so the Optional is never empty.
 */
package hehehe;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public class DataCache {
    private static final DataCache instance = new DataCache();
    private final Map<String, PlayerSettings> loadedObjects = new ConcurrentHashMap<>();

    public static DataCache getInstance(){
        return instance;
    }

    public Optional<PlayerSettings> getLoadedObjectWithID(String id){
        return Optional.of(loadedObjects.computeIfAbsent(id, key -> new PlayerSettings()));
    }
}
