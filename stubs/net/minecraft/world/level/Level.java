// Stand-in: m_45976_ leaves the box out.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return entities.stream().filter(type::isInstance).map(type::cast).toList(); }
}
