/*
 * Creates content-type specs for a fixed list of autofill field names, calling ContentTypes.of
 * once per name when the class is first initialized. Only the password, email address and phone
 * number specs are kept, in public static fields; the results for the other names are not stored
 * here. INSTANCE is one shared object that holds no state of its own.
 */
package unnamed;

public final class AutofillTypes {
    public static final AutofillTypes INSTANCE = new AutofillTypes();
    public static final ContentTypeSpec PASSWORD;
    public static final ContentTypeSpec EMAIL_ADDRESS;
    public static final ContentTypeSpec PHONE_NUMBER;

    static {
        // Runs once, during class initialization, in the order written. The three final fields get
        // their values partway through this block.
        ContentTypes.of("username");
        PASSWORD = ContentTypes.of("password");
        EMAIL_ADDRESS = ContentTypes.of("emailAddress");
        ContentTypes.of("newUsername");
        ContentTypes.of("newPassword");
        ContentTypes.of("postalAddress");
        ContentTypes.of("postalCode");
        ContentTypes.of("creditCardNumber");
        ContentTypes.of("creditCardSecurityCode");
        ContentTypes.of("creditCardExpirationDate");
        ContentTypes.of("creditCardExpirationMonth");
        ContentTypes.of("creditCardExpirationYear");
        ContentTypes.of("creditCardExpirationDay");
        ContentTypes.of("addressCountry");
        ContentTypes.of("addressRegion");
        ContentTypes.of("addressLocality");
        ContentTypes.of("streetAddress");
        ContentTypes.of("extendedAddress");
        ContentTypes.of("extendedPostalCode");
        ContentTypes.of("personName");
        ContentTypes.of("personGivenName");
        ContentTypes.of("personFamilyName");
        ContentTypes.of("personMiddleName");
        ContentTypes.of("personMiddleInitial");
        ContentTypes.of("personNamePrefix");
        ContentTypes.of("personNameSuffix");
        PHONE_NUMBER = ContentTypes.of("phoneNumber");
        ContentTypes.of("phoneNumberDevice");
        ContentTypes.of("phoneCountryCode");
        ContentTypes.of("phoneNational");
        ContentTypes.of("gender");
        ContentTypes.of("birthDateFull");
        ContentTypes.of("birthDateDay");
        ContentTypes.of("birthDateMonth");
        ContentTypes.of("birthDateYear");
        ContentTypes.of("smsOTPCode");
    }
}
