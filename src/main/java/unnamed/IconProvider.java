/*
 * Lazily supplies one of several fixed values, chosen by the type byte set at construction. Codes
 * 0–10 build named vector icons through MaterialIcons.icon. The remaining codes return the shared
 * unit result, a provided color value, a holder, a new LocalsState, or null. Other codes report a
 * missing composition local through LocalsError.fail. Each invoke call reruns the same branch, so
 * one instance always takes the same path.
 */
package unnamed;

public final class IconProvider implements Function0 {
    public final byte type;

    public IconProvider(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        // Each case returns or throws, so no branch falls through to the next.
        switch(type) {
            case 0: {
                IconFactory factory = MaterialIcons.factory;
                // Codes 0 to 10 pass the icon name, its vector path data and a false flag to
                // MaterialIcons.icon, and return whatever that call produces.
                return MaterialIcons.icon("RepeatOne", "M7,7h10v3l4,-4 -4,-4v3H5v6h2V7zM17,17H7v-3l-4,4 4,4v-3h12v-6h-2v4zM13,15V9h-1l-2,1v1h1.5v4H13z", false);
            }
            case 1: {
                IconFactory factory = MaterialIcons.factory;
                return MaterialIcons.icon("Shuffle", "M10.59,9.17L5.41,4 4,5.41l5.17,5.17 1.42,-1.41zM14.5,4l2.04,2.04L4,18.59 5.41,20 17.96,7.46 20,9.5V4h-5.5zM14.83,13.41l-1.41,1.41 3.13,3.13L14.5,20H20v-5.5l-2.04,2.04 -3.13,-3.13z", false);
            }
            case 2: {
                IconFactory factory = MaterialIcons.factory;
                return MaterialIcons.icon("Speed", "M20.38,8.57l-1.23,1.85a8,8 0,0 1,-0.22 7.58H5.07A8,8 0,0 1,15.58 6.85l1.85,-1.23A10,10 0,0 0,3.35 19a2,2 0,0 0,1.72 1h13.85a2,2 0,0 0,1.74 -1,10 10,0 0,0 -0.27,-10.44zM10.59,15.41a2,2 0,0 0,2.83 0l5.66,-8.49 -8.49,5.66a2,2 0,0 0,0 2.83z", false);
            }
            case 3: {
                IconFactory factory = MaterialIcons.factory;
                return MaterialIcons.icon("SwapHoriz", "M6.99,11L3,15l3.99,4v-3H14v-2H6.99v-3zM21,9l-3.99,-4v3H10v2h7.01v3L21,9z", false);
            }
            case 4: {
                IconFactory factory = MaterialIcons.factory;
                return MaterialIcons.icon("Timer", "M15,1H9v2h6V1zM11,14h2V8h-2v6zM19.03,7.39l1.42,-1.42c-0.43,-0.51 -0.9,-0.99 -1.41,-1.41l-1.42,1.42C16.07,4.74 14.12,4 12,4c-4.97,0 -9,4.03 -9,9s4.02,9 9,9 9,-4.03 9,-9c0,-2.12 -0.74,-4.07 -1.97,-5.61zM12,20c-3.87,0 -7,-3.13 -7,-7s3.13,-7 7,-7 7,3.13 7,7 -3.13,7 -7,7z", false);
            }
            case 5: {
                IconFactory factory = MaterialIcons.factory;
                return MaterialIcons.icon("GraphicEq", "M7,18h2V6H7v12zM11,22h2V2h-2v20zM3,14h2v-4H3v4zM15,18h2V6h-2v12zM19,10v4h2v-4h-2z", false);
            }
            case 6: {
                IconFactory factory = MaterialIcons.factory;
                return MaterialIcons.icon("AutoFix", "M7.5,5.6L10,7 8.6,4.5 10,2 7.5,3.4 5,2l1.4,2.5L5,7zM19.5,15.4L17,14l1.4,2.5L17,19l2.5,-1.4L22,19l-1.4,-2.5L22,14zM22,2l-2.5,1.4L17,2l1.4,2.5L17,7l2.5,-1.4L22,7l-1.4,-2.5zM14.37,7.29c-0.39,-0.39 -1.02,-0.39 -1.41,0L1.29,18.96c-0.39,0.39 -0.39,1.02 0,1.41l2.34,2.34c0.39,0.39 1.02,0.39 1.41,0L16.7,11.05c0.39,-0.39 0.39,-1.02 0,-1.41l-2.33,-2.35zM13.34,12.78l-2.12,-2.12 2.44,-2.44 2.12,2.12 -2.44,2.44z", false);
            }
            case 7: {
                IconFactory factory = MaterialIcons.factory;
                return MaterialIcons.icon("ContentCut", "M9.64,7.64c0.23,-0.5 0.36,-1.05 0.36,-1.64 0,-2.21 -1.79,-4 -4,-4S2,3.79 2,6s1.79,4 4,4c0.59,0 1.14,-0.13 1.64,-0.36L10,12l-2.36,2.36C7.14,14.13 6.59,14 6,14c-2.21,0 -4,1.79 -4,4s1.79,4 4,4 4,-1.79 4,-4c0,-0.59 -0.13,-1.14 -0.36,-1.64L12,14l7,7h3v-1L9.64,7.64zM6,8c-1.1,0 -2,-0.89 -2,-2s0.9,-2 2,-2 2,0.89 2,2 -0.9,2 -2,2zM6,20c-1.1,0 -2,-0.89 -2,-2s0.9,-2 2,-2 2,0.89 2,2 -0.9,2 -2,2zM19,3l-6,6 2,2 7,-7V3z", false);
            }
            case 8: {
                IconFactory factory = MaterialIcons.factory;
                return MaterialIcons.icon("QueueMusic", "M15,6H3v2h12V6zM15,10H3v2h12v-2zM3,16h8v-2H3v2zM17,6v8.18c-0.31,-0.11 -0.65,-0.18 -1,-0.18 -1.66,0 -3,1.34 -3,3s1.34,3 3,3 3,-1.34 3,-3V8h3V6h-5z", false);
            }
            case 9: {
                IconFactory factory = MaterialIcons.factory;
                return MaterialIcons.icon("MusicNote", "M12,3v10.55c-0.59,-0.34 -1.27,-0.55 -2,-0.55 -2.21,0 -4,1.79 -4,4s1.79,4 4,4 4,-1.79 4,-4V7h4V3h-6z", false);
            }
            case 10: {
                IconFactory factory = MaterialIcons.factory;
                return MaterialIcons.icon("FolderOpen", "M20,6h-8l-2,-2H4c-1.1,0 -1.99,0.9 -1.99,2L2,18c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V8c0,-1.1 -0.9,-2 -2,-2zM20,18H4V8h16v10z", false);
            }
            // Codes 11 and 14 both hand back the single UnitResult.INSTANCE read at the top of
            // invoke.
            case 11: return unit;
            // Wraps the colour produced by ColorValues.of for this constant in a ProvidedValue.
            case 12: return new ProvidedValue(ColorValues.of(1308617531));
            // Codes 13, 16, 17, 18 and 22 yield null instead of a value, so callers of these
            // providers must accept null.
            case 13: return null;
            case 14: return unit;
            case 15: return new CompositionLocalHolder(2);
            case 16: return null;
            case 17: return null;
            case 18: return null;
            // The local's name is passed to LocalsError.fail. The following throw null ends the
            // method abruptly even if fail returns, which surfaces as a NullPointerException.
            case 19: LocalsError.fail("LocalViewConfiguration"); throw null;
            case 20: LocalsError.fail("LocalWindowInfo"); throw null;
            case 21: return new LocalsState();
            case 22: return null;
            case 23: LocalsError.fail("LocalAutofillTree"); throw null;
            case 24: LocalsError.fail("LocalAutofillManager"); throw null;
            case 25: LocalsError.fail("LocalClipboardManager"); throw null;
            case 26: LocalsError.fail("LocalClipboard"); throw null;
            case 27: LocalsError.fail("LocalGraphicsContext"); throw null;
            case 28: LocalsError.fail("LocalFontFamilyResolver"); throw null;
            // byte is signed, so any code outside 0–28, including negative ones, lands here and
            // reports LocalDensity.
            default: LocalsError.fail("LocalDensity"); throw null;
        }
    }
}
