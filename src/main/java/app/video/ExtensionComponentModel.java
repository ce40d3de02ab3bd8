/*
 * Holds an optional extension component, taken from a builder along with a text and a description,
 * and reports that component's type as its section descriptor.
 */
package app.video;

public final class ExtensionComponentModel implements SectionDescriptorProvider {
    public final ExtensionComponentBase component;
    public final String description;
    public final String text;

    @Override // app.video.SectionDescriptorProvider
    public final ExtensionComponentType getDescriptor() {
        ExtensionComponentBase extensionComponent = this.component;
        // A missing component maps to NO_EXTENSION_COMPONENT, so a null component never reaches
        // getComponentType.
        return extensionComponent == null ? ExtensionComponentType.NO_EXTENSION_COMPONENT : extensionComponent.getComponentType();
    }

    public ExtensionComponentModel(ExtensionComponentBuilder extensionComponentBuilder) {
        this.component = extensionComponentBuilder.component;
        this.text = extensionComponentBuilder.text;
        this.description = extensionComponentBuilder.description;
    }
}
