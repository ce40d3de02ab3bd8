/*
 * Single-method interface that supplies an ExtensionComponentType descriptor.
 */
package app.video;

public interface SectionDescriptorProvider {
    ExtensionComponentType getDescriptor();
}
