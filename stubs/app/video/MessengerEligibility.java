package app.video;

/*
 * Stand-in for the server-run experiment (service 33264) that puts a user in a share sheet groups
 * variant. No variant is on here, so the share sheet uses the values it uses for everyone else:
 * groups mode 3 and a cap of 3 groups.
 */
public class MessengerEligibility {
    public final GatekeeperStore3 configReader;

    public MessengerEligibility(InjectorLike injector) {
        this.configReader = GatekeeperStore3.getInstance(injector);
    }

    public static boolean isFirstGroupsVariant(MessengerEligibility eligibility) {
        return false;
    }

    public static boolean isSecondGroupsVariant(MessengerEligibility eligibility) {
        return false;
    }

    public int getMode() {
        return 3;
    }

    public int getLimit() {
        return 3;
    }
}
