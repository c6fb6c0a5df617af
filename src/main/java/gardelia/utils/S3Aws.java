/*
 * Static helpers around the JetS3t S3Service for storing, publishing, listing and deleting objects
 * and for issuing time-limited download links. Each operation calls getService for a fresh client,
 * and the class keeps no state between calls. Public uploads go to PUBLIC_BUCKET, then
 * tornarPublico adds an all-users read grant, and the returned public address is a fixed prefix
 * plus the key, which excluirPublico strips to recover the key. saveImageTemp chains gerarTempID,
 * salvar and getUrl to return a ten-minute signed link to a JPEG in TEMP_BUCKECT. The upload,
 * delete, ACL and URL methods print failures and rethrow a plain Exception carrying only the
 * original message.
 */
package gardelia.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.jets3t.service.S3Service;
import org.jets3t.service.acl.AccessControlList;
import org.jets3t.service.acl.GroupGrantee;
import org.jets3t.service.acl.Permission;
import org.jets3t.service.impl.rest.httpclient.RestS3Service;
import org.jets3t.service.model.S3Bucket;
import org.jets3t.service.model.S3Object;
import org.jets3t.service.security.AWSCredentials;

public class S3Aws {

	public final static String TEMP_BUCKECT = "cerestmp";
	public final static String PUBLIC_BUCKET = "ceresonepublic";

	public static void main(String[] args) {

		try {
			getService();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static S3Service getService() {

		String Access_Key_ID = "YOUR_ACCESS_KEY_ID";
		String Secret_Access_Key = "YOUR_SECRET_ACCESS_KEY";

		// Create the AWSCredentials object
		AWSCredentials awsCredentials = new AWSCredentials(Access_Key_ID, Secret_Access_Key);

		// Create the s3 service object. A new client is created on every call; no connection or
		// client is shared between operations.
		return new RestS3Service(awsCredentials);
	}

	/**
	 * Names keep the order listAllBuckets returns; an account with no buckets gives an empty
	 * array.
	 */
	public static String[] getBukets() throws Exception {
		S3Bucket[] buckets = getService().listAllBuckets();
		String[] resultado = new String[buckets.length];
		for (int x = 0; x < buckets.length; x++) {
			resultado[x] = buckets[x].getName();
		}
		return resultado;
	}

	public static String salvarPublico(byte[] data, String key, String contentType) throws Exception {

		try {
			S3Service s3Service = getService();
			S3Bucket bucket = s3Service.getBucket(PUBLIC_BUCKET);

			S3Object fileObject = new S3Object(key, data);

			fileObject.setContentType(contentType);
			s3Service.putObject(bucket, fileObject);
			// The upload itself sets no ACL, so public read is granted afterwards, with an extra
			// HEAD of the object and a write of its ACL.
			tornarPublico(key, PUBLIC_BUCKET);
			// The address is the fixed public prefix plus the key exactly as given, with no
			// encoding; this same string is what excluirPublico expects back.
			return "https://s3-sa-east-1.amazonaws.com/ceresonepublic/" + key;
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao salvar arquivo: " + e.getMessage());
		}
	}

	public static String salvarPublico(String arquivo, String contentType) throws Exception {

		try {
			S3Service s3Service = getService();
			S3Bucket bucket = s3Service.getBucket(PUBLIC_BUCKET);

			File f = new File(arquivo);
			// Only the file name becomes the key, so files with the same name from different
			// directories map to the same object.
			String key = f.getName();
			S3Object fileObject = new S3Object(bucket, f);

			fileObject.setContentType(contentType);
			s3Service.putObject(bucket, fileObject);
			tornarPublico(key, PUBLIC_BUCKET);
			return "https://s3-sa-east-1.amazonaws.com/ceresonepublic/" + key;
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao salvar arquivo: " + e.getMessage());
		}
	}

	public static void salvar(byte[] data, String key, String contentType, String bucketName) throws Exception {

		try {
			S3Service s3Service = getService();
			S3Bucket bucket = s3Service.getBucket(bucketName);

			S3Object fileObject = new S3Object(key, data);
			// A null content type is skipped, leaving the library's default.
			if (contentType != null) {
				fileObject.setContentType(contentType);
			}
			s3Service.putObject(bucket, fileObject);

		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao salvar arquivo: " + e.getMessage());
		}
	}

	public static void salvar(String arquivo, String key, String contentType, String bucketName) throws Exception {

		try {
			S3Service s3Service = getService();
			S3Bucket bucket = s3Service.getBucket(bucketName);

			S3Object fileObject = new S3Object(bucket, key, arquivo);

			fileObject.setContentType(contentType);
			s3Service.putObject(bucket, fileObject);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao salvar arquivo: " + e.getMessage());
		}
	}

	public static void tornarPublico(String key, String bucketName) throws Exception {

		try {
			S3Service s3Service = getService();

			// The object read here is what the updated ACL is attached to before putObjectAcl
			// sends it.
			S3Object obj = s3Service.getObjectDetails(new S3Bucket(bucketName), key);
			// The current ACL is read and extended, so any grants it already has stay in place and
			// public read is added on top.
			AccessControlList acl = s3Service.getObjectAcl(bucketName, key);
			acl.grantPermission(GroupGrantee.ALL_USERS, Permission.PERMISSION_READ);
			obj.setAcl(acl);
			s3Service.putObjectAcl(bucketName, obj);

		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao tornar publico: " + e.getMessage());
		}
	}

	public static void excluirPublico(String url, String bucketName) throws Exception {

		try {
			// A url without the public prefix is left unchanged by replace and used whole as the
			// key; bucketName is used as passed, not taken from the url.
			String key = url.replace("https://s3-sa-east-1.amazonaws.com/ceresonepublic/", "");
			S3Service s3Service = getService();
			s3Service.deleteObject(bucketName, key);

		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao tornar publico: " + e.getMessage());
		}
	}

	public static void excluir(String key, String bucketName) throws Exception {

		try {
			S3Service s3Service = getService();
			s3Service.deleteObject(bucketName, key);

		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao tornar publico: " + e.getMessage());
		}
	}

	public static String getUrl(String bucketName, String key) throws Exception {

		try {
			int duration = 10; // number of minutes the URL will be accessible for

			Calendar cal = Calendar.getInstance();
			// Expiry is the local clock plus ten minutes at the moment of the call.
			cal.add(Calendar.MINUTE, duration);

			Date expiryDate = cal.getTime();

			S3Service s3Service = getService();
			return s3Service.createSignedGetUrl(bucketName, key, expiryDate);

		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Erro ao obter url: " + e.getMessage());
		}
	}

	public static String saveImageTemp(byte[] data) throws Exception {

		String id = gerarTempID() + ".jpg";
		salvar(data, id, "image/jpeg", TEMP_BUCKECT);
		return getUrl(TEMP_BUCKECT, id);
	}

	public static String gerarTempID() {
		// The id is the text from Cripto.randomPass(6), an underscore, and the current day, month,
		// four-digit year, 12-hour hour, minute and second with no separators and no AM/PM mark.
		String rnd = Cripto.randomPass(6);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyyhhmmss");
		String id = simpleDateFormat.format(new Date());
		return rnd + "_" + id;
	}

	public static S3Object[] listarArquivos(String bucketName) throws Exception {

		S3Service s = getService();

		return s.listObjects(bucketName);

	}

	public static S3Object[] listarArquivos(String bucketName, String folderName) throws Exception {

		S3Service s = getService();

		// With a null delimiter, every object whose key starts with folderName is returned,
		// including those in deeper subfolders.
		S3Object[] objects = s.listObjects(bucketName, folderName, null);

		s.listObjects(bucketName, folderName, folderName);

		return objects;

	}

	public static void criarPasta(String bucketName, String folderName) throws Exception {
		S3Service s = getService();

		// The bucket object is built locally from the name, without the lookup the upload methods
		// make.
		S3Bucket bucket = new S3Bucket(bucketName);

		// S3 has no real folders, so an empty object serves as the marker; its key is folderName
		// exactly as passed, with no slash appended.
		S3Object directoryObject = new S3Object(folderName, "");
		directoryObject.setContentType("application/x-directory");
		s.putObject(bucket, directoryObject);

	}

}
