import gardelia.dao.DAO_LAB;
import gardelia.log.Log;
import gardelia.log.LogUtils;
import gardelia.utils.CampoData;

/**
 * Example: the audit trail as the desktop program writes it. A DAO_LAB made from the setting
 * "dao.url", a login written with LogUtils, then that user's log entries listed and printed.
 * Usage: java -cp target/classes:$(cat target/classpath.txt) examples/ExemploLog.java [usuario]
 */
public class ExemploLog {

    public static void main(String[] args) throws Exception {
        // With no argument the login is written and listed for the user "exemplo".
        String usuario = args.length > 0 ? args[0] : "exemplo";
        DAO_LAB dao = new DAO_LAB();

        // Written before the listing, so the login just made is among the rows printed.
        LogUtils.login(usuario, dao);

        for (Log log : dao.listObject(Log[].class, "log?usuario=eq." + usuario + "&order=id")) {
            System.out.println(log.getId() + " | " + CampoData.dataHoraToString(log.getData()) + " | " + log.getTipo()
                    + " | " + log.getLink() + " | " + log.getLog());
        }
    }
}
