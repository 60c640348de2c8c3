// Stand-in: draws nothing.
package com.mojang.blaze3d.systems;
/**
 * Both methods have empty bodies here, so no GL state changes.
 */
public class RenderSystem {
    public static void m_69832_(float width) {}
    public static void m_69465_() {}
}
