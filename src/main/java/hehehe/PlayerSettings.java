/*
 * Holds one setting, maxRenderVisually, as a fixed name and value pair of 20; nothing changes it,
 * so every instance gives 20.
 */
package hehehe;

import java.util.Map;
import java.util.Optional;

public class PlayerSettings {
    private final Map.Entry<String, Optional<Integer>> maxRenderVisually = Map.entry("maxRenderVisually", Optional.of(20));

    public Map.Entry<String, Optional<Integer>> getMaxRenderVisually(){
        return maxRenderVisually;
    }
}
