/*
 * Mutable record of a checkout screen component with its custom extension type and whether it is
 * shown.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenCustomExtensionType;

public final class ExtensionComponent {
    public GraphQLPaymentCheckoutScreenComponentType componentType;
    public GraphQLPaymentCheckoutScreenCustomExtensionType extensionType;
    public boolean isVisible;
}
