// Stand-in: resolves its supplier at once.
package net.minecraftforge.common.util;
import java.util.function.*;
public class LazyOptional<T> {
    private final T value;
    private LazyOptional(T value) { this.value = value; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier.get()); }
    /**
     * Each call makes a new empty instance, where Forge shares one.
     */
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    public boolean isPresent() { return value != null; }
    public void ifPresent(Consumer<? super T> consumer) { if (value != null) consumer.accept(value); }
    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X { if (value == null) throw exception.get(); return value; }
}
