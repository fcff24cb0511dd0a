/*
 * The library's short example: connects an MseClient to the location server (or the stand-in
 * under stubs/), logs in, adds and reads back a few objects, reads a seeded location and logs
 * out, printing what came back.
 *
 * usage: Example [host] [port] [user] [password]
 */
import com.lorrono.client.AesClientResult;
import com.lorrono.client.MseClient;
import com.lorrono.datamodel.location.AesMobileStation;
import com.lorrono.datamodel.location.AesMobileStationLocation;
import com.lorrono.datamodel.ops.AesUser;

public class Example {

	public static void main(String[] args) throws Exception {
		String host = args.length > 0 ? args[0] : "127.0.0.1";
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8001;
		MseClient client = new MseClient(host, args.length > 2 ? args[2] : "admin",
				args.length > 3 ? args[3] : "admin", false, port, System.getProperty("java.io.tmpdir"), null);
		client.connect();
		client.login();
		System.out.println("Logged in, session " + client.getBusinessSessionId());

		AesUser user = new AesUser();
		user.setUserName("operator");
		user.setPassword("secret");
		user.setGroupName("admin");
		System.out.println("Add user: " + client.getClientAdminImpl().addUser(user).getResult());
		AesUser key = new AesUser();
		key.setUserName("operator");
		AesUser read = client.getClientAdminImpl().getUser(key);
		System.out.println("User " + read.getUserName() + " in group " + read.getGroupName());

		AesMobileStation station = new AesMobileStation();
		station.setMacAddress("00:11:22:33:44:55");
		station.setUserName("alice");
		System.out.println("Add station: " + client.getClientStationImpl().addStation(station).getResult());
		AesClientResult stations = client.getClientStationImpl().getStationInfoList(
				new com.lorrono.datamodel.criteria.AesQueryCriteria());
		System.out.println("Stations: " + stations.getCollection().size());

		AesMobileStation seeded = new AesMobileStation();
		seeded.setMacAddress("00:0c:cc:00:00:01");
		AesMobileStationLocation location = client.getClientStationImpl().getStationLocation(seeded);
		System.out.println("Location of " + location.getMacAddress() + ": x=" + location.getX()
				+ " y=" + location.getY() + " on floor " + location.getFloorId());

		System.out.println("Logout: " + client.logout().getResult());
		client.disconnect(false);
	}
}
