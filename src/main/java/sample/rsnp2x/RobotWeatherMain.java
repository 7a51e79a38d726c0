/*
 * Reads a query file, connects to a robot-services endpoint, opens a conversation with the robot
 * account given on the command line, requests contents with that query and logs the result. main
 * runs the steps in a fixed order: connect the factory, open Basic_profile to get a conversation
 * id, call get_contents with that id, close the conversation, then disconnect in finally. readFile
 * supplies the query text, and printUsage handles too few arguments.
 */
package sample.rsnp2x;

import com.fujitsu.rsi.helper.BasicProfileHelper;
import com.fujitsu.rsi.helper.ContentsProfileHelper;
import com.fujitsu.rsi.util.RESULT;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Logger;

import org.robotservices.v02.exception.RSiException;
import org.robotservices.v02.profile.common.Ret_value;
import org.robotservices.v02.profile.invoker.IBasic_profile;
import org.robotservices.v02.profile.invoker.IContents_profile;
import org.robotservices.v02.profile.invoker.InvokerProfileFactory;
import org.robotservices.v02.util.ConnectionInfo;

public class RobotWeatherMain {
    private static Logger log = Logger.getLogger(RobotWeatherMain.class.getName());
    private static String targetEPR = "http://rsnpcommon.example/RSi_Weather-2.2/services";
    private static String basic_id = "<BASIC_AUTH_USER>";
    private static String basic_pw = "<BASIC_AUTH_PASSWORD>";

	public static void main(String[] args) {
		// Both the robot id and the password are required; any further arguments are ignored.
		if(args.length < 2){
			printUsage();
			return;
		}

		/*
		 * contents_profile get_contents()メソッドで使用する"query.xml"を読み込み
		 * xml内容文字列を取得します.
		 */
		String requirementTerm = readFile("query.xml", "UTF-8");
		
		/*
		 * 認証ユーザのID及びパスワードを取得します.
		 */
		String user_id = args[0];
		String password = args[1];

		// ConnectionInfo 生成
		ConnectionInfo ci = new ConnectionInfo();
		// The connection info carries the endpoint and the connection credentials from the static
		// fields; the robot account from the arguments is used only in open().
		ci.set_endpointname(targetEPR);
		ci.set_username(basic_id);
		ci.set_password(basic_pw);
		
		// 変数定義
		InvokerProfileFactory factory = null;
		IBasic_profile bp = null;
		IContents_profile cp = null;
		// -1 means no conversation is open yet; it stays -1 if open() fails.
		long conv_id = -1;

		try{
			// InvokerProfileFactoryインスタンス生成
			factory = InvokerProfileFactory.newInstance(ci);

			// RSiフレームワークへ接続
			factory.connect();
			
			// Basic_profileインスタンス取得
			bp = factory.getBasic_profile();
			
			// Basic_profile#open()
			Ret_value ret = bp.open(user_id, password);
			
			// Basic_profile#open()結果処理
			BasicProfileHelper helper = new BasicProfileHelper(ret);
			// A non-success open() ends main here, but the finally block still disconnects.
			if(helper.getResult() != RESULT.SUCCESS.getResult()){
				// Basic_profile#open()エラーログ出力
				log.severe("Basic_profile#open()エラー["+ helper.getDetailCode() +"]：" + helper.getDetail() );
				
				return;
			}
			
			// Basic_profile#open()レスポンス取得
			conv_id = helper.getConv_id();
			log.info("conv_id:"+conv_id);
			
			// Contents_profileインスタンス取得
			cp = factory.getContents_profile();

			// Contents_profile#get_contents()の呼び出し
			ret = cp.get_contents(conv_id, requirementTerm, -1);
			// The contents result is only logged, not checked.
			ContentsProfileHelper cphelper = new ContentsProfileHelper(ret);
			log.info("Result:"+ cphelper.getResult());
			log.info("Detail:"+ cphelper.getDetail());
			
			// Basic_profile#close()の呼び出し
			if(bp!=null) bp.close(conv_id);

		}catch(Exception e){
			// 各種例外処理をする
			e.printStackTrace();
		}finally{
			// Runs on every path, including the early return, and factory is still null if
			// newInstance() threw.
			try {
				if(factory!=null) factory.disconnect();
			} catch (RSiException e) {
				e.printStackTrace();
			}
		}
		
		log.info("exit");

	}

	/**
	 * Lines are joined without separators, so lines "<q>" and "</q>" give "<q></q>"; on an I/O
	 * error the stack trace is printed and the text read so far is returned, empty if the file is
	 * missing.
	 */
	private static String readFile(String filename, String encode) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(filename), encode))) {
            String line = null;
            while ((line = br.readLine()) != null)
            {
                sb.append(line);
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
	}

	private static void printUsage(){
		System.out.println("使い方：");
		System.out.println("java sample.rsnp2x.RobotWeatherMain <robotid> <password> ");
		System.out.println("\t<robotid>:ロボットアカウント");
		System.out.println("\t<password>:パスワード");
	}

}
