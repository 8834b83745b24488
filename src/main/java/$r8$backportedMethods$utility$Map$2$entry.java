/**
 * Empty public class with no fields, methods or declared constructors.
 */
public class $r8$backportedMethods$utility$Map$2$entry {
}
