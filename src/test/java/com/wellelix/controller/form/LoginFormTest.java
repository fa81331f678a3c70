/*
 * Tests LoginForm with a Mockito FacesContext set as the current instance, checking the outcome of
 * login, the summaries of added messages and the session map, on an in-memory database.
 */
package com.wellelix.controller.form;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.util.*;
import java.util.stream.*;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

import org.junit.*;

public class LoginFormTest
{
	private ResourceBundle bundle = ResourceBundle.getBundle ("form.bundles.login");
	/**
	 * JUnit makes a new instance per test, so each test's entrar calls share one session that
	 * starts empty.
	 */
	private Map<String, Object> sessao = new HashMap<> ();

	/** Dá acesso ao setCurrentInstance protegido do FacesContext. */
	private abstract static class Contexto extends FacesContext
	{
		static void usar (FacesContext contexto)
		{
			setCurrentInstance (contexto);
		}
	}

	@Before
	public void usarBancoProprio ()
	{
		// Conexao reads this property, so the form works on a private in-memory database instead
		// of the file one.
		System.setProperty ("wellelix.bd.url", "jdbc:hsqldb:mem:loginFormTest");
	}

	private void entrar (String resultado, String email, String senha, String... avisos) throws Exception
	{
		FacesContext contexto = mock (FacesContext.class, RETURNS_DEEP_STUBS);
		List<FacesMessage> mensagens = new ArrayList<> ();
		doAnswer (i -> mensagens.add (i.getArgument (1))).when (contexto).addMessage (any (), any ());
		// A new iterator per call, so every getMessages call sees all messages added so far.
		when (contexto.getMessages ()).thenAnswer (i -> mensagens.iterator ());
		when (contexto.getExternalContext ().getSessionMap ()).thenReturn (sessao);
		Contexto.usar (contexto);
		LoginForm form = new LoginForm ();
		form.setEmail (email);
		form.setSenha (senha);
		assertEquals (resultado, form.login ());
		// Expected bundle keys are turned into their texts and compared in order with the
		// summaries of the added messages.
		assertEquals (Stream.of (avisos).map (bundle::getString).collect (Collectors.toList ()),
			mensagens.stream ().map (FacesMessage::getSummary).collect (Collectors.toList ()));
	}

	@Test
	public void loginCorretoGuardaEmailNaSessao () throws Exception
	{
		entrar ("ok", "teste", "teste");
		assertEquals ("teste", sessao.get ("email"));
	}

	@Test
	public void loginRecusadoMostraAvisos () throws Exception
	{
		entrar ("erro", "teste", "errada", "loginAvisoDeErro");
		entrar ("erro", "ninguem", "teste", "loginAvisoDeErro");
		// Empty fields give two warnings, email first then password.
		entrar ("erro", "", "", "emailAvisoDeObrigatoriedade", "senhaAvisoDeObrigatoriedade");
		assertTrue (sessao.isEmpty ());
	}

	@Test
	public void validadoresRecusamTextoLongo () throws Exception
	{
		LoginForm form = new LoginForm ();
		// Validators are called directly with null context and component; a 101-character email
		// and a 31-character password must be rejected.
		ValidatorException erro = assertThrows (ValidatorException.class, () -> form.validarEmail (null, null, "a".repeat (101)));
		assertEquals (bundle.getString ("emailAvisoDeErro"), erro.getFacesMessage ().getSummary ());
		erro = assertThrows (ValidatorException.class, () -> form.validarSenha (null, null, "a".repeat (31)));
		assertEquals (bundle.getString ("senhaAvisoDeErro"), erro.getFacesMessage ().getSummary ());
	}
}
