// Stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();
    public void m_128388_(String key, long[] value) { values.put(key, value); }
    public long[] m_128467_(String key) { return (long[]) values.getOrDefault(key, new long[0]); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public int m_128451_(String key) { return (int) values.getOrDefault(key, 0); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public boolean m_128471_(String key) { return (boolean) values.getOrDefault(key, false); }
    /**
     * Shallow: arrays are shared, while the real copy duplicates each tag.
     */
    public CompoundTag m_6426_() { CompoundTag copy = new CompoundTag(); copy.values.putAll(values); return copy; }
}
