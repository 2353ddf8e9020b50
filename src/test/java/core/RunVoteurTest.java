package core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * Teste le programme comme un utilisateur le lance : {@link RunVoteur} dans un processus java fils.
 *
 */
class RunVoteurTest {

	/** Lance RunVoteur avec l'entrée donnée, rend sa sortie standard puis son code de sortie. */
	private static String run(String entree) throws IOException, InterruptedException {
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "core.RunVoteur")
				.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		try (OutputStream in = p.getOutputStream()) {
			in.write(entree.getBytes(StandardCharsets.UTF_8));
		}
		String sortie = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
		return sortie + " / " + p.waitFor();
	}

	@Test
	void voteRejetEtEntreeIncorrecte() throws IOException, InterruptedException {
		assertEquals("100 true - 101 true - 103 true == 101 true / 0", run("1100\n1101\n1103\n"));
		assertEquals("100 true - 101 false - 106 true == 0 false / 0", run("1100\n0101\n1106\n"));
		assertEquals("ERROR / 255", run("1100\n2101\n1103\n"));
		assertEquals("ERROR / 255", run("1100\n\n1103\n"));
		assertEquals("ERROR / 255", run("1100\n1101\n132768\n"));
	}
}
