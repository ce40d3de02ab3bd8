package app.video;

public final class RegistrationBuilder {
}
