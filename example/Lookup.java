/*
 * Prints a generated resource field as eight-digit hex, taking the nested class and field name as
 * arguments and exiting with status 1 on bad usage or an unknown resource.
 */
import java.lang.reflect.Field;

/** Finds a resource id by type and name in R, as Resources.getIdentifier does for a caller. */
public class Lookup {
    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: Lookup TYPE NAME");
            System.exit(1);
        }
        Field field;
        try {
            // Nested classes use binary names with '$', as in R$drawable.
            field = Class.forName("net.zaltetia.DoodleDrop.R$" + args[0]).getField(args[1]);
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            System.err.println("no resource " + args[0] + "/" + args[1]);
            System.exit(1);
            // Lets the compiler treat field as assigned after the catch.
            return;
        }
        Object value = field.get(null);
        if (value instanceof int[]) {
            StringBuilder line = new StringBuilder();
            for (int id : (int[]) value) {
                line.append(line.length() == 0 ? "" : " ").append(String.format("0x%08x", id));
            }
            System.out.println(line);
        } else {
            System.out.println(String.format("0x%08x", value));
        }
    }
}
